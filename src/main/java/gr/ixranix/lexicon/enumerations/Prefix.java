/*
 * Two constants, SL and VT, with no fields or behavior.
 */
package gr.ixranix.lexicon.enumerations;

public enum Prefix {
    SL,
    VT
}
