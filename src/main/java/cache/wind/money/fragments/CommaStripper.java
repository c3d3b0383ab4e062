package cache.wind.money.fragments;

class CommaStripper implements c.c.f<String, String> {

    final AmountFieldBinder owner;

    CommaStripper(AmountFieldBinder owner) {
        this.owner = owner;
    }

    @Override
    public String a(String text) {
        return text.replace(",", "");
    }
}
