package com.zalrilio.android.login;

/**
 * String resource ids for the application.
 */
public final class R$string {
  /**
   * Holds only static ids, so the private constructor stops anyone creating an instance. Ids come
   * in pairs such as stringResA and stringResA0 that hold different values, so the suffix must be
   * kept when referring to one.
   */
  private R$string() {}

  // ResourceType: string
  public static int stringResA = 2132020536;

  // ResourceType: string
  public static int stringResA0 = 2132022635;

  // ResourceType: string
  public static int stringResB = 2132020537;

  // ResourceType: string
  public static int stringResB0 = 2132022661;

  // ResourceType: string
  public static int stringResC = 2132020538;

  // ResourceType: string
  public static int stringResC0 = 2132022662;

  // ResourceType: string
  public static int stringResD = 2132020539;

  // ResourceType: string
  public static int stringResD0 = 2132022663;

  // ResourceType: string
  public static int stringResE = 2132020540;

  // ResourceType: string
  public static int stringResF = 2132020542;

  // ResourceType: string
  public static int stringResG = 2132020543;

  // ResourceType: string
  public static int stringResH = 2132020544;

  // ResourceType: string
  public static int stringResI = 2132020545;

  // ResourceType: string
  public static int stringResJ = 2132020546;

  // ResourceType: string
  public static int stringResK = 2132020547;

  // ResourceType: string
  public static int stringResL = 2132020548;

  // ResourceType: string
  public static int stringResM = 2132020549;

  // ResourceType: string
  public static int stringResN = 2132020550;

  // ResourceType: string
  public static int stringResO = 2132020551;

  // ResourceType: string
  public static int stringResP = 2132020552;

  // ResourceType: string
  public static int stringResQ = 2132020553;

  // ResourceType: string
  public static int stringResR = 2132020555;

  // ResourceType: string
  public static int stringResS = 2132020556;

  // ResourceType: string
  public static int stringResT = 2132020557;

  // ResourceType: string
  public static int stringResU = 2132020558;

  // ResourceType: string
  public static int stringResV = 2132020559;

  // ResourceType: string
  public static int stringResW = 2132020560;

  // ResourceType: string
  public static int stringResX = 2132020561;

  // ResourceType: string
  public static int stringResY = 2132020562;

  // ResourceType: string
  public static int stringResZ = 2132020563;

  // ResourceType: string
  public static int stringResLowerA = 2132018049;

  // ResourceType: string
  public static int stringResLowerA0 = 2132020564;

  // ResourceType: string
  public static int stringResLowerB = 2132018050;

  // ResourceType: string
  public static int stringResLowerB0 = 2132020565;

  // ResourceType: string
  public static int stringResLowerC = 2132018051;

  // ResourceType: string
  public static int stringResLowerC0 = 2132020566;

  // ResourceType: string
  public static int stringResLowerD = 2132018052;

  // ResourceType: string
  public static int stringResLowerD0 = 2132020567;

  // ResourceType: string
  public static int stringResLowerE = 2132018053;

  // ResourceType: string
  public static int stringResLowerE0 = 2132020568;

  // ResourceType: string
  public static int stringResLowerF = 2132018054;

  // ResourceType: string
  public static int stringResLowerF0 = 2132020572;

  // ResourceType: string
  public static int stringResLowerG = 2132018055;

  // ResourceType: string
  public static int stringResLowerG0 = 2132020573;

  // ResourceType: string
  public static int stringResLowerH = 2132018056;

  // ResourceType: string
  public static int stringResLowerH0 = 2132020574;

  // ResourceType: string
  public static int stringResLowerI = 2132018057;

  // ResourceType: string
  public static int stringResLowerI0 = 2132021971;

  // ResourceType: string
  public static int stringResLowerJ = 2132018058;

  // ResourceType: string
  public static int stringResLowerJ0 = 2132021972;

  // ResourceType: string
  public static int stringResLowerK = 2132018059;

  // ResourceType: string
  public static int stringResLowerK0 = 2132021973;

  // ResourceType: string
  public static int stringResLowerL = 2132018060;

  // ResourceType: string
  public static int stringResLowerL0 = 2132021974;

  // ResourceType: string
  public static int stringResLowerM = 2132018061;

  // ResourceType: string
  public static int stringResLowerM0 = 2132022196;

  // ResourceType: string
  public static int stringResLowerN = 2132018062;

  // ResourceType: string
  public static int stringResLowerN0 = 2132022197;

  // ResourceType: string
  public static int stringResLowerO = 2132018063;

  // ResourceType: string
  public static int stringResLowerO0 = 2132022593;

  // ResourceType: string
  public static int stringResLowerP = 2132018064;

  // ResourceType: string
  public static int stringResLowerP0 = 2132022594;

  // ResourceType: string
  public static int stringResLowerQ = 2132018065;

  // ResourceType: string
  public static int stringResLowerQ0 = 2132022595;

  // ResourceType: string
  public static int stringResLowerR = 2132018066;

  // ResourceType: string
  public static int stringResLowerR0 = 2132022596;

  // ResourceType: string
  public static int stringResLowerS = 2132018067;

  // ResourceType: string
  public static int stringResLowerS0 = 2132022627;

  // ResourceType: string
  public static int stringResLowerT = 2132019259;

  // ResourceType: string
  public static int stringResLowerT0 = 2132022628;

  // ResourceType: string
  public static int stringResLowerU = 2132019260;

  // ResourceType: string
  public static int stringResLowerU0 = 2132022629;

  // ResourceType: string
  public static int stringResLowerV = 2132019261;

  // ResourceType: string
  public static int stringResLowerV0 = 2132022630;

  // ResourceType: string
  public static int stringResLowerW = 2132019262;

  // ResourceType: string
  public static int stringResLowerW0 = 2132022631;

  // ResourceType: string
  public static int stringResLowerX = 2132019263;

  // ResourceType: string
  public static int stringResLowerX0 = 2132022632;

  // ResourceType: string
  public static int stringResLowerY = 2132019264;

  // ResourceType: string
  public static int stringResLowerY0 = 2132022633;

  // ResourceType: string
  public static int stringResLowerZ = 2132020535;

  // ResourceType: string
  public static int stringResLowerZ0 = 2132022634;
}
