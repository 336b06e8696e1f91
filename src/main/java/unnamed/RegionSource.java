/*
 * Abstract source of sprites by integer key, with one shared current instance kept in the Context
 * singleton and swapped by setCurrent.
 */
package unnamed;

public abstract class RegionSource
{
    public static final RegionSource current()
    {
        return Context.getInstance().source;
    }

    public static final void setCurrent(RegionSource source)
    {
        Context.getInstance().source = source;
    }

    public abstract Sprite getRegion(int index);
    public abstract void release(int index);
    public abstract void trim();
}
