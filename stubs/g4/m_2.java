// Stand-in for the ad SDK (not served here): the error of a failed ad load.
package g4;

public class m_2 extends a_2 {
    public m_2(String message) {
        super(message);
    }
}
