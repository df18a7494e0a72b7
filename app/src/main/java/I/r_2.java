package I;

/**
 * Compose runtime's ComposerImpl as the tree names it, with its short member names: {@code a} the
 * applier, {@code O} inserting and {@code P} the compound key hash (kept up to date like the
 * fields of {@link runtime.Composer}), {@code A()} skipping, {@code P()} skipToGroupEnd, {@code l}
 * consume, {@code U}/{@code r} start/end of a group ({@code r(true)} ends a node), {@code g}/{@code e}
 * changed, {@code n} the local map, {@code Y}/{@code m}/{@code h0} reusable node start, create and
 * use, {@code K} the remembered value.
 */
public class r_2 extends runtime.Composer {
    public Object a;
    public boolean O;
    public int P;

    public r_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        if (a == null && applier != null) {
            a = new e_2(real.getApplier());
        }
        O = inserting;
        P = compoundKeyHash;
    }

    public final boolean A() {
        return getSkipping();
    }

    public final void P() {
        skipToGroupEnd();
    }

    public final Object l(runtime.CompositionLocal local) {
        return consume(local);
    }

    public final void U(int key) {
        startReplaceGroup(key);
    }

    public final void r(boolean node) {
        endGroup(node);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean e(int value) {
        return changedInt(value);
    }

    public final p0 n() {
        return new p0(real.getCurrentCompositionLocalMap());
    }

    public final void Y() {
        startReusableNode();
    }

    public final void m(node.NodeFactory factory) {
        createNode(factory);
    }

    public final void h0() {
        useNode();
    }

    public final Object K() {
        return rememberedValue();
    }
}
