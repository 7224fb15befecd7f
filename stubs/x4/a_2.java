// Stand-in for the ad SDK (not served here): the reward a user earned.
package x4;

public final class a_2 {
}
