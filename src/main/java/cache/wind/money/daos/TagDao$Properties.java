package cache.wind.money.daos;

import a.a.a.g;

import java.util.Date;

public class TagDao$Properties
{
    public final static g Id = new g(0, Long.class, "id", true, "_id");
    public final static g Type = new g(1, int.class, "type", false, "TYPE");
    public final static g Name = new g(2, String.class, "name", false, "NAME");
    public final static g Date = new g(3, Date.class, "date", false, "DATE");
}
