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

    private final List currencies;
    private final List filtered;
    private final Map currencyMap;
    private final String selectedCode;

    public CurrencyAdapter(ChooseCurrencyFragment parent, List data, Map currencyMap, String selectedCode) {
        setHasStableIds(true);
        this.fragment = parent;
        this.context = parent.getContext();
        this.currencies = data;
        this.filtered = new ArrayList<>(data);
        this.currencyMap = currencyMap;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getItemCount() {
        return this.filtered.size();
    }

    @Override
    public long getItemId(int i) {
        return (i < 0 || i >= this.filtered.size()) ? -1 : (long) ((Currency) this.filtered.get(i)).hashCode();
    }

    public CurrencyHolder createHolder(ViewGroup viewGroup, int i) {
        return new CurrencyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.currency_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CurrencyHolder currencyHolder = (CurrencyHolder) holder;
        bindHolder(currencyHolder, i);
    }

    public void bindHolder(CurrencyHolder holder, int i) {
        String code = ((Currency) this.filtered.get(i)).getCode();
        Currency currency = (Currency) this.currencyMap.get(code);
        if (code == null) {
            throw new RuntimeException();
        }
        com.squareup.picasso.Picasso.with(this.context).load(CurrencyHelper.getCurrencyIconResId(this.context, code)).fit().centerCrop().into(holder.flagView);
        holder.codeView.setText(code + " " + currency.getSymbol());
        holder.codeView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.context, R.color.primary_text_default_material_light));
        holder.nameView.setText(currency.getName());
        holder.nameView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.context, R.color.secondary_text_default_material_light));

        if (code.equals(this.selectedCode)) {
            this.fragment.setTintedLeftDrawable(holder.nameView, R.drawable.accepted, holder.nameView.getCurrentTextColor());
        } else {
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void filter(String cs) {
        if (TextUtils.isEmpty(cs)) {
            resetFilter();
        } else {
            this.filtered.clear();
            String lowerCase = cs.toLowerCase();
            for (Currency currency : (List<Currency>) this.currencies) {
                if (((Currency) this.currencyMap.get(currency.getCode())).toString().toLowerCase().contains(lowerCase)) {
                    this.filtered.add(currency);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public void resetFilter() {
        this.filtered.clear();
        this.filtered.addAll(this.currencies);
        notifyDataSetChanged();
    }

    public Currency getCurrency(int pos) {
        return (pos < 0 || pos >= this.filtered.size()) ? null : (Currency) this.filtered.get(pos);
    }

    @Override
    public Character getCharacterForElement(int i) {
        return i < 0 || i >= this.filtered.size() ? Character.valueOf('#') : Character.valueOf(((Currency) this.filtered.get(i)).getCode().charAt(0));
    }
}
