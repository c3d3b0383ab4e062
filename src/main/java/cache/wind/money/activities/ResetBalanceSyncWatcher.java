package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class ResetBalanceSyncWatcher implements Action1 {

    final ResetBalancesActivity activity;
    final EditText firstField;
    final EditText secondField;
    final EditText thirdField;

    ResetBalanceSyncWatcher(ResetBalancesActivity activity, EditText firstField, EditText secondField, EditText thirdField) {
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }

    public void onTextChanged( com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangedEvent)
    {
        String s_firstTV = firstField.getText().toString();
        String s_secondTV;

        if (TextUtils.isEmpty(s_firstTV))
        {
            secondField.setText (null);
            thirdField.setText(null);
            secondField.setTag (new Object());
            thirdField.setTag(new Object());
        } else
        {
            double max_differenceValue;
            double savings;

            if(s_firstTV.equals("."))
                max_differenceValue = Double.parseDouble("0");
            else
                max_differenceValue= Double.parseDouble(s_firstTV);

            s_secondTV = thirdField.getText().toString();

            savings = !TextUtils.isEmpty(s_secondTV) && !s_secondTV.equals(".") ? Double.parseDouble(s_secondTV) : Double.parseDouble("0");
            if(savings > max_differenceValue) {
                secondField.setText(s_firstTV);
                thirdField.setText(null);
                secondField.setTag (new Object());
                thirdField.setTag(new Object());
            }
            else {
                //DECIMAL PRECISION ISSUE SOLVED BY BIGDECIMAL USAGE WHEN DOING SUBTRACTION !!!
                Double diff = new BigDecimal(String.valueOf(max_differenceValue)).subtract(new BigDecimal(String.valueOf(savings))).doubleValue();

                secondField.setText(String.format(Locale.ENGLISH, "%.2f", diff));
                secondField.setTag (new Object());
            }
        }
    }

    @Override
    public void call(Object o) {
        onTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
