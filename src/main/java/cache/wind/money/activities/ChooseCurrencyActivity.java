package cache.wind.money.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cache.wind.money.R;
import cache.wind.money.fragments.ChooseCurrencyFragment;

public class ChooseCurrencyActivity extends BaseActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            String[] currencyCodes = getIntent().getStringArrayExtra(String[].class.getName());
            if (currencyCodes != null) {
                args.putStringArray(String[].class.getName(), currencyCodes);
            } else {
                args.putInt("KEY_FRAGMENT_TYPE", 1);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.choose_currency_container, Fragment.instantiate(this, ChooseCurrencyFragment.class.getName(), args)).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_currency);
        setupToolbar(R.id.toolbar_choose_currency, true);
    }
}
