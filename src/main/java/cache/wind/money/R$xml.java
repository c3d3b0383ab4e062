package cache.wind.money;

public final class R$xml {
    public static final int backup_scheme = 2131099648;
}
