#!/bin/sh -e
# Packs the resources with aapt, each under its id in R.java, through a public.xml.
m=$HOME/.m2/repository
mkdir -p target/res/values
{ echo '<resources>'; awk '/class/{t=$5} / int /{if (t == "style") gsub(/_/, ".", $4); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" int($6) "\"/>"}' src/main/java/co/wellador/mobile/preview/R.java; echo '</resources>'; } > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/resources.ap_
# Robolectric needs androidx.test:monitor, whose classes Maven leaves inside the AAR.
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
