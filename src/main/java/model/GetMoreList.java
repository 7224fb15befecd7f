package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The promoted apps of the remote JSON {"data":[...]}; empty until parsed.
 */
public class GetMoreList {
    private List<GetMoreItem> data = new ArrayList<>();

    public List<GetMoreItem> getData() {
        return data;
    }
}
