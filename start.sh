#!/bin/bash
# The start: serves stubs/www on 127.0.0.1:8765 and shows the app in a window (Robolectric as host).
cd "$(dirname "$0")"
python3 -m http.server 8765 --bind 127.0.0.1 -d stubs/www >/dev/null 2>&1 &
trap "kill $!" EXIT
if [ -z "$DISPLAY" ]; then Xvfb :99 -screen 0 400x700x24 & export DISPLAY=:99; sleep 1; fi
mvn -q -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
