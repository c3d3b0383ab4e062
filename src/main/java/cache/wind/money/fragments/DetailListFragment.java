package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;

import java.util.List;

public class DetailListFragment extends BaseAppFragment {

    @Override
    public Dialog c(final Bundle savedInstanceState) {
        return new android.support.v7.a.af(this.i()).a(this.h().getString(String.class.getName())).a(new FormattedListAdapter(this, this.i(), (List)this.h().getSerializable(List.class.getName()), android.R.layout.simple_list_item_1, new String[]{String.class.getName()}, new int[]{android.R.id.text1}), null).a(2131165228, null).b();
    }
}
