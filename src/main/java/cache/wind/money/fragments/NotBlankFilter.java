package cache.wind.money.fragments;

import android.text.TextUtils;

import rx.functions.Func1;

class NotBlankFilter implements Func1 {
    final TagItemClickListener owner;

    NotBlankFilter(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    public Boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    @Override
    public Object call(Object o) {
        return isNotEmpty((String) o);
    }
}
