/*
 * Maps a clicked header position to the header text held by the listener's fragment adapter at
 * that position; call casts its input to Integer first.
 */
package cache.wind.money.fragments;

class IncomesFrequencyHeaderTextMapper implements rx.functions.Func1 {
    final IncomesFrequencyHeaderClickListener listener;

    IncomesFrequencyHeaderTextMapper(IncomesFrequencyHeaderClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object call(Object o)
    {
        return headerAt((Integer)o);
    }

    public String headerAt(Integer position)
    {
        return listener.fragment.adapter.getHeader(position);
    }
}
