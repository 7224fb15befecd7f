package model;

/**
 * One promoted app of the remote JSON: {"name":..,"imageUrl":..,"link":..}.
 */
public class GetMoreItem {
    private String name;
    private String imageUrl;
    private String link;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
