/*
 * Declaration order matters, because SecondFlowArgs parcels these values by ordinal.
 */
package app.navigation;

/**
 * The screens the second flow opens with; their order is the one the second flow's presenter and
 * title dispatch on.
 */
public enum SecondFlowScreen {
    RULES, AUTH, TOPS
}
