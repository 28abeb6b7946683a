#!/bin/sh -e
mvn -q test-compile dependency:copy-dependencies
cp -r src/main/res target
awk 'BEGIN{print "<resources>"} /class [a-z]/{t=$5} / int /{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"} END{print "</resources>"}' src/main/java/com/pritavo/books13658/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/resources.ap_
# monitor is an AAR, which Maven leaves off the class path
(cd target/test-classes && jar xf ../dependency/monitor-*.aar classes.jar && jar xf classes.jar)
mvn -q test
