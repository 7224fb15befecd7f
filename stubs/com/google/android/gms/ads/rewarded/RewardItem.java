// Stand-in for the ad SDK (not served here): the reward a user earned.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
