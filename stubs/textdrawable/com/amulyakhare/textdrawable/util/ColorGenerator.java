/*
 * Stand-in for the TextDrawable library's ColorGenerator (com.amulyakhare), which no registry here
 * serves. The app's adapters only keep ColorGenerator.MATERIAL.
 */
package com.amulyakhare.textdrawable.util;

public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator();
}
