package effects;

/** An operation of the fragment special-effects controller. */
public class EffectOperation {
}
