/*
 * Looks up the header text that the fragment's adapter holds for a clicked position; the input
 * must be an Integer.
 */
package cache.wind.money.fragments;

class IncomesLatestHeaderTextMapper implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    IncomesLatestHeaderTextMapper(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object position) { return headerAt((Integer) position); }
    public java.lang.String headerAt(Integer position) { return parent.fragment.adapter.getHeader(position); }
}
