/*
 * Serves sprites cut from four images, addressed by integer keys that pack an image bank number in
 * the high 16 bits and a region slot in the low 16. getRegion loads a bank's image on first use
 * and caches one Sprite per key. release drops a cached sprite, and trim then drops any image
 * whose sprite slots are all empty, so a later getRegion loads it again. The keyBank methods build
 * keys for callers.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageBank extends RegionSource
{
    /**
     * One table per bank, in IMAGE_PATHS order; getRegion reads each entry as x, y, width and
     * height of a region in that bank's image.
     */
    private static final int[][][] REGIONS = 
    {
        { new int[] { 0, 0, 132, 176 }, new int[] { 0, 176, 132, 171 }, new int[] { 0, 347, 101, 89 } }, { new int[] { 0, 0, 18, 15 } }, { new int[] { 0, 0, 18, 15 } }, { new int[] { 0, 0, 136, 149 }, new int[] { 0, 149, 59, 57 }, new int[] { 59, 149, 49, 56 }, new int[] { 0, 206, 111, 31 }, new int[] { 108, 149, 40, 46 }, new int[] { 0, 237, 67, 32 }, new int[] { 111, 195, 27, 51 }, new int[] { 0, 269, 77, 26 }, new int[] { 136, 1, 20, 51 }, new int[] { 67, 237, 23, 32 }, new int[] { 136, 52, 21, 31 }, new int[] { 77, 269, 54, 18 }, new int[] { 0, 295, 108, 10 }, new int[] { 136, 83, 21, 22 }, new int[] { 136, 105, 21, 22 }, new int[] { 108, 287, 35, 17 }, new int[] { 136, 127, 20, 21 }, new int[] { 90, 237, 20, 21 }, new int[] { 138, 195, 10, 26 }, new int[] { 131, 246, 23, 19 }, new int[] { 131, 265, 23, 19 }, new int[] { 0, 305, 80, 9 }, new int[] { 138, 221, 19, 20 }, new int[] { 0, 314, 19, 20 }, new int[] { 19, 314, 23, 18 }, new int[] { 42, 314, 23, 18 }, new int[] { 80, 305, 63, 10 }, new int[] { 65, 314, 15, 20 }, new int[] { 80, 315, 15, 20 }, new int[] { 143, 284, 13, 20 }, new int[] { 95, 315, 12, 20 }, new int[] { 0, 335, 132, 5 }, new int[] { 0, 340, 132, 4 }, new int[] { 148, 195, 4, 18 }, new int[] { 152, 148, 3, 18 }, new int[] { 143, 304, 8, 14 }, new int[] { 152, 166, 4, 14 }, new int[] { 90, 258, 15, 9 }, new int[] { 105, 258, 7, 10 }, new int[] { 112, 246, 11, 9 }, new int[] { 123, 246, 6, 10 }, new int[] { 112, 255, 9, 9 }, new int[] { 0, 344, 132, 2 }, new int[] { 0, 346, 132, 2 }, new int[] { 121, 256, 10, 8 }, new int[] { 148, 213, 8, 8 }, new int[] { 152, 180, 4, 8 }, new int[] { 152, 188, 4, 8 }, new int[] { 77, 287, 8, 7 }, new int[] { 85, 287, 8, 6 }, new int[] { 93, 287, 7, 6 }, new int[] { 100, 287, 7, 6 }, new int[] { 107, 315, 7, 6 }, new int[] { 114, 315, 7, 6 }, new int[] { 151, 304, 6, 6 }, new int[] { 138, 241, 6, 5 }, new int[] { 152, 196, 5, 5 }, new int[] { 152, 201, 4, 5 }, new int[] { 152, 206, 4, 5 }, new int[] { 108, 195, 3, 5 }, new int[] { 144, 241, 5, 4 }, new int[] { 149, 241, 5, 4 } }
    };

    private static final String[] IMAGE_PATHS = 
    {
        "/title.png", "/bonus_background.png", "/table_background.png", "/all.png"
    };

    private Image[] images;
    /**
     * Sprite cache indexed by bank and slot; each row has room for the sum of all banks' region
     * counts.
     */
    private Sprite[][] frames;

    // Keys carry the image bank in the upper 16 bits and the region index in the lower 16 bits.
    private static int tagBank0(int index)
    {
        return index | (0 << 16);
    }

    private static int tagBank1(int index)
    {
        return index | (1 << 16);
    }

    private static int tagBank2(int index)
    {
        return index | (2 << 16);
    }

    private static int tagBank3(int index)
    {
        return index | (3 << 16);
    }

    private static int bankOf(int key)
    {
        // The mask drops the sign bit before shifting: keyBank3(5) is 0x30005, which gives bank 3
        // and slot 5.
        return (key & 0x7FFF0000) >> 16;
    }

    private static int slotOf(int key)
    {
        // Indexes must fit in 16 bits, or their upper bits spill into the bank field.
        return key & 0xFFFF;
    }

    public ImageBank()
    {
        images = new Image[4];
        frames = new Sprite[4][REGIONS[0].length + REGIONS[1].length + REGIONS[2].length + REGIONS[3].length];
    }

    public final void release(int index)
    {
        int slot, bank;

        slot = slotOf(index);
        bank = bankOf(index);

        frames[bank][slot] = null;
    }

    public final Sprite getRegion(int index)
    {
        int slot, bank;
        Image source;
        int x, y, width, height;

        slot = slotOf(index);
        bank = bankOf(index);

        // On a hit the cached sprite is returned as is; the image and table are read only on a
        // miss.
        if(frames[bank][slot] == null)
        {
            source = loadImage(bank);
            x = REGIONS[bank][slot][0];
            y = REGIONS[bank][slot][1];
            width = REGIONS[bank][slot][2];
            height = REGIONS[bank][slot][3];

            // Negative coordinates select the whole image.
            if(x < 0 || y < 0 || width < 0 || height < 0)
            {
                x = 0;
                y = 0;
                width = source.getWidth();
                height = source.getHeight();
            }

            frames[bank][slot] = new Sprite(source, x, y, width, height);
        }

        return frames[bank][slot];
    }

    public final void trim()
    {
        int j = 0;

        for(int i = 0, length = images.length; i < length; i++)
        {
            if(images[i] != null)
            {
                j = 0;

                // Scans bank i for any cached sprite; the image is kept while at least one
                // remains.
                while(j < frames[i].length && frames[i][j] == null)
                {
                    j++;
                }

                if(j == frames[i].length)
                {
                    images[i] = null;
                }
            }
        }
    }

    private Image loadImage(int bank)
    {
        if(images[bank] == null)
        {
            try
            {
                images[bank] = Image.createImage(IMAGE_PATHS[bank]);
            }
            catch(IOException ex)
            {
                // On IOException the trace is printed and images[bank] stays null, and getRegion
                // passes that null on to the Sprite.
                ex.printStackTrace();
            }
        }

        return images[bank];
    }

    public static final int keyBank1(int index)
    {
        return tagBank1(index);
    }

    public static final int keyBank2(int index)
    {
        return tagBank2(index);
    }

    public static final int keyBank0(int index)
    {
        return tagBank0(index);
    }

    public static final int keyBank3(int index)
    {
        return tagBank3(index);
    }
}
