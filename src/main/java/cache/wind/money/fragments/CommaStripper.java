package cache.wind.money.fragments;

class CommaStripper implements rx.functions.Func1<String, String> {

    final AmountFieldBinder owner;

    CommaStripper(AmountFieldBinder owner) {
        this.owner = owner;
    }

    @Override
    public String call(String text) {
        return text.replace(",", "");
    }
}
