package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class ResetBalanceReverseWatcher implements Action1 {

    final ResetBalancesActivity activity;
    final EditText firstField;
    final EditText secondField;
    final EditText thirdField;

    ResetBalanceReverseWatcher(ResetBalancesActivity activity, EditText firstField, EditText secondField, EditText thirdField) {
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }

    public void onTextChanged( com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangedEvent) {

        if (firstField.getTag() == null)
        {
            String s_secondTV = secondField.getText().toString();
            if (TextUtils.isEmpty(s_secondTV))
            {
                firstField.setText(null);
                thirdField.setText (null);
                firstField.setTag(new Object());
                thirdField.setTag(new Object());
            } else
            {
                double max_differenceValue;
                double savings;

                String s_firstTV = firstField.getText().toString();

                if(s_secondTV.equals("."))
                    max_differenceValue = Double.parseDouble("0");
                else
                    max_differenceValue= Double.parseDouble(s_secondTV);

                savings = !TextUtils.isEmpty(s_firstTV) && !s_firstTV.equals(".") ? Double.parseDouble(s_firstTV) : Double.parseDouble("0");

                if(savings > max_differenceValue) {
                    firstField.setText(String.format(Locale.ENGLISH, "%.2f", max_differenceValue));
                    thirdField.setText(null);
                }
                else {
                    //DECIMAL PRECISION ISSUE SOLVED BY BIGDECIMAL USAGE WHEN DOING SUBTRACTION !!!
                    Double diff = new BigDecimal(String.valueOf(max_differenceValue)).subtract(new BigDecimal(String.valueOf(savings))).doubleValue();

                    thirdField.setText(diff == 0 ? null : String.format(Locale.ENGLISH, "%.2f", diff));
                }

                //bring the cursor to the end of text after the text are modified due to the last field is edited.
                thirdField.setSelection(thirdField.getText().length());
                firstField.setSelection(firstField.getText().length());

                thirdField.setTag(new Object());
            }
        } else
            firstField.setTag(null);
    }

    @Override
    public void call(Object o) {
        onTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
