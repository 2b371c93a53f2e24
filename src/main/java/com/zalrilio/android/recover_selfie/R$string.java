/*
 * Holds string resource identifiers as public static int fields whose name suffix always matches
 * the stored value, for example stringId2132021859 holds 2132021859. The class has a private
 * constructor and no methods, so it is only read through its fields.
 */
package com.zalrilio.android.recover_selfie;

public final class R$string {
  /**
   * Private so the class is never instantiated; all access is static.
   */
  private R$string() {}

  /**
   * Fields are not final, so the compiler does not inline them into calling code; each reader
   * loads the current value at run time, and any assignment elsewhere would be seen by every later
   * reader.
   */
  public static int stringId2132021859 = 2132021859;

  /**
   * Declaration order is not numeric: the runs starting at 2132021859 and 2132021922 alternate
   * line by line, so field order cannot be used to find a value.
   */
  public static int stringId2132021922 = 2132021922;

  public static int stringId2132021860 = 2132021860;

  public static int stringId2132021935 = 2132021935;

  public static int stringId2132021861 = 2132021861;

  public static int stringId2132021936 = 2132021936;

  public static int stringId2132021862 = 2132021862;

  public static int stringId2132021937 = 2132021937;

  public static int stringId2132021863 = 2132021863;

  public static int stringId2132021938 = 2132021938;

  public static int stringId2132021864 = 2132021864;

  public static int stringId2132021939 = 2132021939;

  public static int stringId2132021865 = 2132021865;

  public static int stringId2132021940 = 2132021940;

  public static int stringId2132021866 = 2132021866;

  public static int stringId2132021867 = 2132021867;

  public static int stringId2132021868 = 2132021868;

  public static int stringId2132021869 = 2132021869;

  public static int stringId2132021870 = 2132021870;

  public static int stringId2132021871 = 2132021871;

  public static int stringId2132021875 = 2132021875;

  public static int stringId2132021876 = 2132021876;

  public static int stringId2132021878 = 2132021878;

  public static int stringId2132021880 = 2132021880;

  public static int stringId2132021881 = 2132021881;

  public static int stringId2132021882 = 2132021882;

  public static int stringId2132021883 = 2132021883;

  public static int stringId2132021884 = 2132021884;

  public static int stringId2132021885 = 2132021885;

  public static int stringId2132021887 = 2132021887;

  public static int stringId2132021888 = 2132021888;

  public static int stringId2132021889 = 2132021889;

  public static int stringId2132021890 = 2132021890;

  /**
   * This value and the one in stringId2132020901 lie well below their neighbours, so the
   * identifiers do not form one contiguous block and cannot be computed by offset from an adjacent
   * field.
   */
  public static int stringId2132019035 = 2132019035;

  public static int stringId2132021891 = 2132021891;

  public static int stringId2132020901 = 2132020901;

  public static int stringId2132021892 = 2132021892;

  /**
   * From here the alternation continues with a lower run starting at 2132021828 paired against the
   * run starting at 2132021893.
   */
  public static int stringId2132021828 = 2132021828;

  public static int stringId2132021893 = 2132021893;

  public static int stringId2132021829 = 2132021829;

  public static int stringId2132021894 = 2132021894;

  public static int stringId2132021830 = 2132021830;

  public static int stringId2132021895 = 2132021895;

  public static int stringId2132021831 = 2132021831;

  public static int stringId2132021896 = 2132021896;

  public static int stringId2132021832 = 2132021832;

  public static int stringId2132021897 = 2132021897;

  public static int stringId2132021833 = 2132021833;

  public static int stringId2132021898 = 2132021898;

  public static int stringId2132021834 = 2132021834;

  public static int stringId2132021899 = 2132021899;

  public static int stringId2132021835 = 2132021835;

  public static int stringId2132021900 = 2132021900;

  public static int stringId2132021836 = 2132021836;

  public static int stringId2132021901 = 2132021901;

  public static int stringId2132021837 = 2132021837;

  public static int stringId2132021902 = 2132021902;

  public static int stringId2132021838 = 2132021838;

  public static int stringId2132021903 = 2132021903;

  /**
   * The lower run skips from 2132021838 to 2132021844, and the upper one from 2132021904 to
   * 2132021910, so gaps between neighbours are expected.
   */
  public static int stringId2132021844 = 2132021844;

  public static int stringId2132021904 = 2132021904;

  public static int stringId2132021845 = 2132021845;

  public static int stringId2132021910 = 2132021910;

  public static int stringId2132021846 = 2132021846;

  public static int stringId2132021911 = 2132021911;

  public static int stringId2132021849 = 2132021849;

  public static int stringId2132021912 = 2132021912;

  public static int stringId2132021850 = 2132021850;

  public static int stringId2132021913 = 2132021913;

  public static int stringId2132021851 = 2132021851;

  public static int stringId2132021914 = 2132021914;

  public static int stringId2132021852 = 2132021852;

  public static int stringId2132021915 = 2132021915;

  public static int stringId2132021853 = 2132021853;

  public static int stringId2132021916 = 2132021916;

  public static int stringId2132021854 = 2132021854;

  public static int stringId2132021917 = 2132021917;

  public static int stringId2132021855 = 2132021855;

  public static int stringId2132021918 = 2132021918;

  public static int stringId2132021856 = 2132021856;

  public static int stringId2132021919 = 2132021919;

  public static int stringId2132021857 = 2132021857;

  public static int stringId2132021920 = 2132021920;

  public static int stringId2132021858 = 2132021858;

  /**
   * The last declared field is not the largest value (stringId2132021940 is), so there is no sort
   * order to preserve when entries are added.
   */
  public static int stringId2132021921 = 2132021921;
}
