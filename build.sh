set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/class/{c=$6} /0x/{print "com.ralnerex.science32101:" c "/" $5 "=" $6}' src/main/java/com/ralnerex/science32101/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/*/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -qo $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
