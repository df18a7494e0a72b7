package contracts;

/** A marker interface the shrinker left on merged helper classes; it requires nothing. */
public interface SharedContract {
}
