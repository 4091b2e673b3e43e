package views;

/** The same lookup as util.ViewLookup, under the name some binding classes import. */
public final class ViewLookup extends util.ViewLookup {
}
