// Stand-in for the ad SDK (not served here): hears that the user earned the reward.
package x4;

public interface d_2 {
    void a(a_2 reward);
}
