// Stand-in for the ad SDK (not served here): the result of a rewarded ad load.
package x4;

import g4.m_2;

public abstract class c_2 {
    public abstract void a(m_2 adError);

    public abstract void b(b_2 ad);
}
