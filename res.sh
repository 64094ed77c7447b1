# Unpacks each AAR: its classes into target/classes, its res/ and package for aapt, which writes
# R.java and the resource apk that Robolectric reads; then compiles the R classes.
set -e
t=target
mkdir -p $t/r $t/x $t/classes
s= p=
for a in $t/aar/*.aar; do
  d=$t/x/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || s="$s -S $d/res"
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $s \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${p#:} -J $t/r -F $t/res.apk
javac -nowarn -d $t/classes $(find $t/r -name R.java)
