/*
 * A single-method test that decides whether the item at a given index is accepted.
 */
package com.velrerex.skei.spirit.function.main;

public interface ItemFilter {
    boolean accept(int index);
}
