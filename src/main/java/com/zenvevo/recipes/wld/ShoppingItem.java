/*
 * Holds a label, a value and an index as package-visible fields.
 */
package com.zenvevo.recipes.wld;

public class ShoppingItem {
    String label;
    String value;
    int index;
}
