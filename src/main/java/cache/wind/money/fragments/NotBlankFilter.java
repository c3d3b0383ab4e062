package cache.wind.money.fragments;

import android.text.TextUtils;

import c.c.f;

class NotBlankFilter implements f {
    final TagItemClickListener owner;

    NotBlankFilter(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    public Boolean isNotBlank(String str) {
        return !TextUtils.isEmpty(str);
    }

    @Override
    public Object a(Object o) {
        return isNotBlank((String) o);
    }
}
