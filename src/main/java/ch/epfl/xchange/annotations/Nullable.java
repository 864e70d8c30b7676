package ch.epfl.xchange.annotations;

/**
 * Custom annotation for parameters that can accept <code>null</code> as input.
 */
public @interface Nullable {
}
