/*
 * Turns a clicked header position into the header text from the monthly fragment's adapter; call
 * casts its input to Integer first.
 */
package cache.wind.money.fragments;

class IncomesMonthlyHeaderTextMapper implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyHeaderTextMapper(IncomesMonthlyHeaderClickListener listener)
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
