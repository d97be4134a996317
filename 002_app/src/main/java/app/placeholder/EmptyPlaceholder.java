/*
 * Declares one public class with no members beyond the implicit no-argument constructor.
 */
package app.placeholder;

public class EmptyPlaceholder {}
