/*
 * Declares an empty class with no fields or methods.
 */
package melmevio.mybhima.City.Model;

public class Statevalues {
}
