package jsonadapter;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Kind 0 handles Double and kind 1 handles Float. Any other kind skips the value on read and
 * writes null.
 */
public final class FloatingPointAdapter extends JsonTypeAdapter {
    public final int kind;

    public FloatingPointAdapter(int i) {
        this.kind = i;
    }

    // Token 9 is a JSON null.
    @Override
    public final Object read(JsonStreamReader reader) {
        switch (this.kind) {
            case 0:
                if (reader.peekToken() == 9) {
                    reader.nextNull();
                    return null;
                }
                return Double.valueOf(reader.nextDouble());
            case 1:
                if (reader.peekToken() == 9) {
                    reader.nextNull();
                    return null;
                }
                // The value is read as a double and then narrowed. Values beyond float range, such
                // as 1e40, become infinity.
                return Float.valueOf((float) reader.nextDouble());
            default:
                // Consumes the value so the reader moves past it, whatever its shape.
                reader.skipValue();
                // Whatever the skipped value was, it always reads as null.
                return null;
        }
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        switch (this.kind) {
            case 0:
                Number number = (Number) obj;
                if (number == null) {
                    writer.nullValue();
                    return;
                } else {
                    // NaN and the infinities throw before anything is written, so the writer
                    // receives no partial value.
                    Gson.checkValidFloatingPoint(number.doubleValue());
                    writer.value(number.doubleValue());
                    return;
                }
            case 1:
                Number number2 = (Number) obj;
                if (number2 == null) {
                    writer.nullValue();
                    return;
                }
                // Checked as a float: a Double of 1e40 narrows to infinity and is refused here.
                Gson.checkValidFloatingPoint(number2.floatValue());
                // A Double or Integer is narrowed first, so value always receives a Float.
                if (!(number2 instanceof Float)) {
                    number2 = Float.valueOf(number2.floatValue());
                }
                writer.value(number2);
                return;
            default:
                // Kinds other than 0 and 1 drop the value and write null, matching read, which
                // skips it.
                writer.nullValue();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 2 reports a descriptive name. The other kinds use the default toString.
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
