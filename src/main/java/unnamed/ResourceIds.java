/*
 * Integer keys into ImageBank. Each RES_ field calls one of four bank functions with an index, and
 * the named fields below alias them. The values come from method calls, so they are set when the
 * class first initializes, are not compile-time constants and cannot be used as switch case
 * labels. Several RES_ fields, and several aliases, make identical calls and so hold equal keys.
 */
package unnamed;

public final class ResourceIds {
  /**
   * RES_1 to RES_3, RES_7 and RES_8 use banks 0 to 2; every other RES_ field uses bank 3.
   */
  public static final int RES_1 = ImageBank.keyBank0(0);
  public static final int RES_2 = ImageBank.keyBank1(0);
  public static final int RES_3 = ImageBank.keyBank2(1);
  /**
   * The same argument given to different bank functions is kept as separate fields, as with RES_1,
   * RES_2, RES_6 and RES_7, which all pass 0.
   */
  public static final int RES_4 = ImageBank.keyBank3(0x22);
  public static final int RES_5 = ImageBank.keyBank3(0x25);
  public static final int RES_6 = ImageBank.keyBank3(0);
  public static final int RES_7 = ImageBank.keyBank2(0);
  public static final int RES_8 = ImageBank.keyBank2(2);
  public static final int RES_9 = ImageBank.keyBank3(0x37);
  /**
   * RES_10 to RES_13 make the same call, so they hold one value. The same holds for RES_14 to
   * RES_18, RES_19 to RES_25, RES_29 and RES_30, RES_31 and RES_32, RES_41 to RES_43, and RES_44
   * to RES_46.
   */
  public static final int RES_10 = ImageBank.keyBank3(0x3C);
  public static final int RES_11 = ImageBank.keyBank3(0x3C);
  public static final int RES_12 = ImageBank.keyBank3(0x3C);
  public static final int RES_13 = ImageBank.keyBank3(0x3C);
  public static final int RES_14 = ImageBank.keyBank3(0x3A);
  public static final int RES_15 = ImageBank.keyBank3(0x3A);
  public static final int RES_16 = ImageBank.keyBank3(0x3A);
  public static final int RES_17 = ImageBank.keyBank3(0x3A);
  public static final int RES_18 = ImageBank.keyBank3(0x3A);
  public static final int RES_19 = ImageBank.keyBank3(0x3D);
  public static final int RES_20 = ImageBank.keyBank3(0x3D);
  public static final int RES_21 = ImageBank.keyBank3(0x3D);
  public static final int RES_22 = ImageBank.keyBank3(0x3D);
  public static final int RES_23 = ImageBank.keyBank3(0x3D);
  public static final int RES_24 = ImageBank.keyBank3(0x3D);
  public static final int RES_25 = ImageBank.keyBank3(0x3D);
  public static final int RES_26 = ImageBank.keyBank3(0x39);
  public static final int RES_27 = ImageBank.keyBank3(0x36);
  public static final int RES_28 = ImageBank.keyBank3(0x29);
  public static final int RES_29 = ImageBank.keyBank3(0x2C);
  public static final int RES_30 = ImageBank.keyBank3(0x2C);
  public static final int RES_31 = ImageBank.keyBank3(0x38);
  public static final int RES_32 = ImageBank.keyBank3(0x38);
  public static final int RES_33 = ImageBank.keyBank3(0x13);
  public static final int RES_34 = ImageBank.keyBank3(0x14);
  public static final int RES_35 = ImageBank.keyBank3(0x10);
  public static final int RES_36 = ImageBank.keyBank3(0x11);
  public static final int RES_37 = ImageBank.keyBank3(0x18);
  public static final int RES_38 = ImageBank.keyBank3(0x19);
  public static final int RES_39 = ImageBank.keyBank3(0xD);
  public static final int RES_40 = ImageBank.keyBank3(0xE);
  public static final int RES_41 = ImageBank.keyBank3(0x28);
  public static final int RES_42 = ImageBank.keyBank3(0x28);
  public static final int RES_43 = ImageBank.keyBank3(0x28);
  public static final int RES_44 = ImageBank.keyBank3(0x26);
  public static final int RES_45 = ImageBank.keyBank3(0x26);
  public static final int RES_46 = ImageBank.keyBank3(0x26);
  public static final int RES_47 = ImageBank.keyBank3(0x1E);
  public static final int RES_48 = ImageBank.keyBank3(0x1D);
  public static final int RES_49 = ImageBank.keyBank3(0xF);
  public static final int RES_50 = ImageBank.keyBank3(0xB);
  public static final int RES_51 = ImageBank.keyBank3(0x1A);
  public static final int RES_52 = ImageBank.keyBank3(0x24);
  public static final int RES_53 = ImageBank.keyBank3(5);
  public static final int RES_54 = ImageBank.keyBank3(0x27);
  public static final int RES_55 = ImageBank.keyBank3(0x3B);
  public static final int RES_56 = ImageBank.keyBank3(0x15);
  public static final int RES_57 = ImageBank.keyBank3(0x23);
  public static final int RES_58 = ImageBank.keyBank3(0x1F);
  public static final int RES_59 = ImageBank.keyBank3(0x1C);
  public static final int RES_60 = ImageBank.keyBank3(0x1B);
  public static final int RES_61 = ImageBank.keyBank3(0x17);
  public static final int RES_62 = ImageBank.keyBank3(0x16);
  public static final int RES_63 = ImageBank.keyBank3(0x21);
  public static final int RES_64 = ImageBank.keyBank3(0x2E);
  public static final int RES_65 = ImageBank.keyBank3(0x2F);
  public static final int RES_66 = ImageBank.keyBank3(0x20);
  public static final int RES_67 = ImageBank.keyBank3(0x2B);
  public static final int RES_68 = ImageBank.keyBank3(3);
  public static final int RES_69 = ImageBank.keyBank3(7);
  public static final int RES_70 = ImageBank.keyBank3(0xC);
  public static final int RES_71 = ImageBank.keyBank3(9);
  public static final int RES_72 = ImageBank.keyBank3(4);
  public static final int RES_73 = ImageBank.keyBank3(0x12);
  public static final int RES_74 = ImageBank.keyBank3(0xA);
  public static final int RES_75 = ImageBank.keyBank3(8);
  public static final int RES_76 = ImageBank.keyBank3(6);
  public static final int RES_77 = ImageBank.keyBank3(2);
  public static final int RES_78 = ImageBank.keyBank3(1);

  /**
   * The keys the other classes read, each the RES_ key whose region fits its use.
   */
  public static final int LOADING_SCREEN = RES_1;
  /**
   * Static fields initialize in source order, so each alias must stay below the RES_ field it
   * reads. SPLASH_IMAGE and LOADING_SCREEN hold the same key.
   */
  public static final int SPLASH_IMAGE = RES_1;
  public static final int LOGO_IMAGE = RES_2;
  public static final int LOADING_BAR = RES_58;
  public static final int TABLE_LOADING_BAR = RES_66;
  public static final int FOOTER_BAR = RES_70;
  public static final int BACKGROUND = RES_6;
  public static final int TILE = RES_7;
  public static final int FRAME_FIRST = RES_9;
  public static final int FRAME_LAST = RES_10;
  public static final int OVERLAY = RES_78;
  public static final int PANEL = RES_68;
  public static final int PLAY_BUTTON = RES_60;
  public static final int BACK_BUTTON = RES_59;
  /**
   * BUTTON_0 to BUTTON_8 map to RES_ fields out of numeric order, so a button's number says
   * nothing about where its key sits.
   */
  public static final int BUTTON_0 = RES_50;
  public static final int BUTTON_1 = RES_39;
  public static final int BUTTON_2 = RES_49;
  public static final int BUTTON_3 = RES_35;
  public static final int BUTTON_4 = RES_36;
  public static final int BUTTON_5 = RES_75;
  public static final int BUTTON_6 = RES_74;
  public static final int BUTTON_7 = RES_69;
  public static final int BUTTON_8 = RES_71;
  /**
   * Each _OVER alias holds a different key from its base shape: for example, SHAPE_37_126 is
   * RES_56 and SHAPE_37_126_OVER is RES_51.
   */
  public static final int SHAPE_37_126 = RES_56;
  public static final int SHAPE_37_126_OVER = RES_51;
  public static final int SHAPE_39_115 = RES_53;
  public static final int SHAPE_39_115_OVER = RES_40;
  public static final int SHAPE_66_126 = RES_33;
  public static final int SHAPE_66_126_OVER = RES_34;
  public static final int SHAPE_68_115 = RES_37;
  public static final int SHAPE_68_115_OVER = RES_38;
  public static final int SHAPE_61_120 = RES_62;
  public static final int SHAPE_44_101 = RES_72;
  public static final int SHAPE_56_101 = RES_61;
  public static final int SHAPE_66_101 = RES_73;
  public static final int SHAPE_75_101 = RES_48;
  public static final int SHAPE_14_92 = RES_77;
  public static final int SHAPE_109_92 = RES_76;
  public static final int SHAPE_41_78 = RES_47;
  public static final int SHAPE_82_78 = RES_5;
  public static final int SHAPE_93_57 = RES_57;
  public static final int SHAPE_28_47 = RES_54;
  public static final int SHAPE_36_24 = RES_28;
  public static final int SHAPE_85_24 = RES_29;
  public static final int SHAPE_54_12 = RES_63;
  public static final int SHAPE_68_12 = RES_44;
  public static final int SHAPE_61_16 = RES_41;
  public static final int SHAPE_61_8 = RES_52;
  public static final int SHAPE_60_51 = RES_4;
  public static final int SHAPE_44_38 = RES_27;
  public static final int SHAPE_70_33 = RES_64;
  public static final int SHAPE_73_18 = RES_65;
  /**
   * SHAPE_50_18 takes RES_19, which equals RES_20 to RES_25.
   */
  public static final int SHAPE_50_18 = RES_19;
  /**
   * From here on, each alias repeats a key named above. SHAPE_100_60 equals SHAPE_109_92,
   * SHAPE_103_67 equals SHAPE_39_115_OVER, SHAPE_106_75 equals SHAPE_66_126 and SHAPE_20_59 equals
   * SHAPE_14_92. SHAPE_17_67 equals SHAPE_39_115, SHAPE_14_75 equals SHAPE_44_101, SHAPE_28_93
   * equals SHAPE_37_126 and SHAPE_87_93 equals SHAPE_66_126_OVER. SHAPE_53_75 equals
   * SHAPE_37_126_OVER, SHAPE_RING_SEGMENT equals SHAPE_68_115 and SHAPE_124_123 equals
   * SHAPE_66_101.
   */
  public static final int SHAPE_100_60 = RES_76;
  public static final int SHAPE_103_67 = RES_40;
  public static final int SHAPE_106_75 = RES_33;
  public static final int SHAPE_20_59 = RES_77;
  public static final int SHAPE_17_67 = RES_53;
  public static final int SHAPE_14_75 = RES_72;
  public static final int SHAPE_28_93 = RES_56;
  public static final int SHAPE_87_93 = RES_34;
  public static final int SHAPE_53_75 = RES_51;
  public static final int SHAPE_RING_SEGMENT = RES_37;
  public static final int SHAPE_124_123 = RES_73;
}
