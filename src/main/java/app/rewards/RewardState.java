/*
 * Mutable holder pairing a reward count with a claimed flag.
 */
package app.rewards;

public final class RewardState {
    public int count;

    public boolean claimed;
}
