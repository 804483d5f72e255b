#!/usr/bin/env bash
# Recomputes build/left-out.txt from the build itself: compiles, leaves out each file that has an
# error (noting its first error beside it), and again, until the rest compiles. The sections above
# "# Not compiling yet" stay as they are.
set -uo pipefail
cd "$(dirname "$0")/.."
head=$(sed -n '1,/^# Not compiling yet/p' build/left-out.txt)
printf '%s\n' "$head" > build/left-out.txt
mkdir -p target; : > target/left-out.new
for i in $(seq 1 60); do
  if mvn -o -B -q compile > target/left-out.log 2>&1; then break; fi
  # "<file>\t<first error>" for each file with an error (kotlinc: file:///...:l:c msg; javac: /...:[l,c] msg)
  grep -E "^\[ERROR\] (file://)?$PWD/target/main-src/[^:]+\.(kt|java):" target/left-out.log \
    | sed -E "s#^\[ERROR\] (file://)?$PWD/target/main-src/([^:]+):(\[[0-9,]+\]|[0-9]+:[0-9]+) ?#\2\t#" \
    | awk -F'\t' '!seen[$1]++ {print $1 "  # " substr($2, 1, 110)}' > target/left-out.round
  if [ ! -s target/left-out.round ]; then tail -30 target/left-out.log; exit 1; fi
  echo "round $i: $(wc -l < target/left-out.round) more left out"
  cat target/left-out.round >> target/left-out.new
  { printf '%s\n' "$head"; sort -u target/left-out.new; } > build/left-out.txt
done
echo "$(grep -vc -e '^#' -e '^$' build/left-out.txt) files left out"
