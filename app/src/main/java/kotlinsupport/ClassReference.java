package kotlinsupport;

import java.util.HashMap;

/** Kotlin's class reference (ClassReference): the Java class, and the Kotlin names of the classes Kotlin maps, which the library keeps private. */
public final class ClassReference {
    /**
     * Keys are names in Class.getName form, so nested classes use '$', as in java.util.Map$Entry.
     * A class that is not listed gets null. The map is filled once, in the static block below.
     */
    public static final HashMap classFqNames = new HashMap();

    static {
        // A primitive and its wrapper share one Kotlin name: "int" and "java.lang.Integer" both
        // give "kotlin.Int".
        String[][] names = {
            {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"}, {"short", "kotlin.Short"},
            {"int", "kotlin.Int"}, {"float", "kotlin.Float"}, {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"}, {"java.lang.Byte", "kotlin.Byte"},
            {"java.lang.Short", "kotlin.Short"}, {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
            {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"}, {"java.lang.Object", "kotlin.Any"},
            {"java.lang.String", "kotlin.String"}, {"java.lang.CharSequence", "kotlin.CharSequence"},
            {"java.lang.Throwable", "kotlin.Throwable"}, {"java.lang.Cloneable", "kotlin.Cloneable"},
            {"java.lang.Number", "kotlin.Number"}, {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Iterator", "kotlin.collections.Iterator"}, {"java.util.Collection", "kotlin.collections.Collection"},
            {"java.util.List", "kotlin.collections.List"}, {"java.util.Set", "kotlin.collections.Set"},
            {"java.util.ListIterator", "kotlin.collections.ListIterator"}, {"java.util.Map", "kotlin.collections.Map"},
            {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
        };
        // Each key occurs once, so no entry overwrites another.
        for (String[] name : names) {
            classFqNames.put(name[0], name[1]);
        }
    }

    public final Class jClass;

    public ClassReference(Class jClass) {
        // Stored as given; null is not checked.
        this.jClass = jClass;
    }
}
