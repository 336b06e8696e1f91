package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

// cutting regions out of the bank images, the sprite cache, release and trim
public class ImageBankTest {
	@Test
	public void cutsCachesReleasesAndTrims() throws Exception {
		Emulator.start();
		ImageBank bank = new ImageBank();
		Sprite sprite = bank.getRegion(ResourceIds.RES_78);
		assertEquals(0, sprite.x);
		assertEquals(149, sprite.y);
		assertEquals(59, sprite.width);
		assertEquals(57, sprite.height);
		assertSame(sprite, bank.getRegion(ResourceIds.RES_78));

		// released, the sprite is cut again from the image kept until trim
		bank.release(ResourceIds.RES_78);
		Sprite again = bank.getRegion(ResourceIds.RES_78);
		assertNotSame(sprite, again);
		assertSame(sprite.image, again.image);

		// trim keeps an image while a sprite of its bank is cached
		Sprite other = bank.getRegion(ResourceIds.RES_77);
		bank.release(ResourceIds.RES_78);
		bank.trim();
		assertSame(other.image, bank.getRegion(ResourceIds.RES_78).image);

		bank.release(ResourceIds.RES_77);
		bank.release(ResourceIds.RES_78);
		bank.trim();
		assertNotSame(other.image, bank.getRegion(ResourceIds.RES_78).image);
	}
}
