#!/bin/sh
# Android steps Maven can't do. Runs in generate-sources, after dependency:copy-dependencies put the AARs in target/aar.
set -e
G=target/generated-sources/r
mkdir -p $G target/classes
set --
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a classes.jar R.txt AndroidManifest.xml -d $d 2>/dev/null || [ $? -eq 11 ]
  # 1. AAR classes onto the class path
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  # 2. collect R.txt files with their package for the library R classes
  [ -s $d/R.txt ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  mkdir -p $G/$(echo $p | tr . /)
  set -- "$@" out=$G/$(echo $p | tr . /)/R.java pkg=$p $d/R.txt
done
# library R classes: each (type, name) gets one fresh id from 0x7f400000 up, the same in every package
[ $# -gt 0 ] && awk '
function flush(  t) { if (!o) return; printf "package %s;\npublic final class R {\n", k > o
  for (t in b) { printf "  public static final class %s {\n%s  }\n", t, b[t] > o; delete b[t] }
  print "}" > o; close(o) }
FNR == 1 { flush(); o = out; k = pkg }
$1 == "int" && $2 != "styleable" { if (!(($2, $3) in id)) id[$2, $3] = sprintf("0x%x", 2134900736 + n++)
  b[$2] = b[$2] "    public static final int " $3 " = " id[$2, $3] ";\n" }
$1 == "int" && $2 == "styleable" { b[$2] = b[$2] "    public static final int " $3 " = " $4 ";\n" }
$1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); b[$2] = b[$2] "    public static final int[] " $3 " = " v ";\n" }
END { flush() }' "$@" </dev/null
# 3. app R.java (ids fixed by res/values/public.xml) and the resources apk that Robolectric loads
aapt package -f -m -J $G -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
