package jsonadapter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/**
 * The enum constants' fields of a class, made accessible (Gson's EnumTypeAdapter lookup).
 */
public final class EnumConstantFields implements PrivilegedAction<Field[]> {
    public final Class classOfT;

    public EnumConstantFields(Class classOfT) {
        this.classOfT = classOfT;
    }

    @Override
    public Field[] run() {
        ArrayList<Field> constants = new ArrayList<>();
        // Declared fields include private and ordinary ones; isEnumConstant keeps only the
        // constants.
        for (Field field : classOfT.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] fields = constants.toArray(new Field[0]);
        // Made accessible in one call, so a private enum's constants can be read with Field.get.
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
