/*
 * Lists currencies for ChooseCurrencyFragment, showing a filtered copy of the given list. filter
 * and resetFilter rebuild that copy from the full list and redraw, and each row is bound from the
 * Currency that currencyMap holds for the row's code, with a check mark on the selected code. It
 * also supplies a first-character label per element to the material scrollbar.
 */
package cache.wind.money.faces.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cache.wind.money.R;
import cache.wind.money.daos.Currency;
import cache.wind.money.fragments.ChooseCurrencyFragment;
import cache.wind.money.utils.CurrencyHelper;

import com.turingtechnologies.materialscrollbar.INameableAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CurrencyAdapter extends RecyclerView.Adapter implements INameableAdapter {
    private final Context context;
    private final ChooseCurrencyFragment fragment;

    /**
     * The full list, used as the source each time the filter is rebuilt.
     */
    private final List currencies;
    /**
     * Rows actually shown; every position-based method reads this list.
     */
    private final List filtered;
    /**
     * Keyed by currency code; its values supply the symbol, the name and the text that filter
     * matches against.
     */
    private final Map currencyMap;
    private final String selectedCode;

    public CurrencyAdapter(ChooseCurrencyFragment fragment, List currencies, Map currencyMap, String selectedCode) {
        setHasStableIds(true);
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.currencies = currencies;
        // Starts unfiltered, as a separate list so clearing it leaves currencies intact.
        this.filtered = new ArrayList<>(currencies);
        this.currencyMap = currencyMap;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getItemCount() {
        return this.filtered.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the Currency's hashCode as its stable id, so ids stay distinct only while hash
        // codes do; out-of-range positions give -1.
        return (position < 0 || position >= this.filtered.size()) ? -1 : (long) ((Currency) this.filtered.get(position)).hashCode();
    }

    public CurrencyHolder createHolder(ViewGroup parent, int viewType) {
        return new CurrencyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.currency_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CurrencyHolder) holder, position);
    }

    public void bindHolder(CurrencyHolder holder, int position) {
        String code = ((Currency) this.filtered.get(position)).getCode();
        // A code missing from currencyMap leaves currency null and fails with NullPointerException
        // at getSymbol below.
        Currency currency = (Currency) this.currencyMap.get(code);
        if (code == null) {
            throw new RuntimeException();
        }
        com.squareup.picasso.Picasso.with(this.context).load(CurrencyHelper.getCurrencyIconResId(this.context, code)).fit().centerCrop().into(holder.flagView);
        holder.codeView.setText(code + " " + currency.getSymbol());
        holder.codeView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.context, R.color.primary_text_default_material_light));
        holder.nameView.setText(currency.getName());
        holder.nameView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.context, R.color.secondary_text_default_material_light));

        // The check drawable is set or cleared on every bind, so a recycled holder never keeps the
        // mark of another currency.
        if (code.equals(this.selectedCode)) {
            this.fragment.setTintedLeftDrawable(holder.nameView, R.drawable.accepted, holder.nameView.getCurrentTextColor());
        } else {
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void filter(String query) {
        // A null or empty query restores the full list.
        if (TextUtils.isEmpty(query)) {
            resetFilter();
        } else {
            this.filtered.clear();
            String lowerCase = query.toLowerCase();
            for (Currency currency : (List<Currency>) this.currencies) {
                // Case-insensitive substring match on the map entry's toString(), keeping the
                // order of currencies.
                if (((Currency) this.currencyMap.get(currency.getCode())).toString().toLowerCase().contains(lowerCase)) {
                    this.filtered.add(currency);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void resetFilter() {
        this.filtered.clear();
        this.filtered.addAll(this.currencies);
        notifyDataSetChanged();
    }

    public Currency getCurrency(int position) {
        return (position < 0 || position >= this.filtered.size()) ? null : (Currency) this.filtered.get(position);
    }

    @Override
    public Character getCharacterForElement(int element) {
        // The first character of the code labels the scrollbar position; out-of-range elements get
        // '#'.
        return element < 0 || element >= this.filtered.size() ? '#' : ((Currency) this.filtered.get(element)).getCode().charAt(0);
    }
}
