package c;

import composition.CompositionSupport;

import node.NodeSetter;

/** R8 outlines: string joins, and the composite key hash update of a layout node. */
public final class b_2 {
    private b_2() {
    }

    public static String i(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String f(int value, String text) {
        return text + value;
    }

    public static void p(int keyHash, runtime.Composer composer, int value, NodeSetter setter) {
        CompositionSupport.updateKeyHash(keyHash, composer, value, setter);
    }
}
