// Stand-in for the effect dialogs' entry animations.
package com.effects.dialog;

public enum EffectType {
    RotateBottom, Slidetop
}
