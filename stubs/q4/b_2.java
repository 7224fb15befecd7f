// Stand-in for the ad SDK (not served here): the result of an interstitial load.
package q4;

import g4.m_2;

public abstract class b_2 {
    public abstract void a(m_2 adError);

    public abstract void b(a_2 ad);
}
