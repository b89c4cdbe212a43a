package app.calc;

/**
 * What an LCM/GCD explanation task reports its progress to: [fraction done, index of the number]
 * (RatioProgressAction kind 1).
 */
public interface TaskOwner extends h8.l_2 {
}
