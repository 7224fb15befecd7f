// Stand-in for the ad SDK (not served here): an ad error; c() says why.
package g4;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
