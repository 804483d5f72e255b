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
  # "<file>  # <first error>" for each file with an error (kotlinc: file:///...:l:c msg; javac: /...:[l,c] msg,
  # then "symbol: ..." on the next line)
  python3 - "$PWD/target/main-src/" target/left-out.log > target/left-out.round <<'PY'
import re, sys
pre, seen, last = sys.argv[1], {}, None
for line in open(sys.argv[2], errors="replace"):
    m = re.match(r"\[ERROR\] (?:file://)?" + re.escape(pre) + r"([^:]+\.(?:kt|java)):(?:\[[0-9,]+\]|[0-9]+:[0-9]+) ?(.*)", line)
    if m:
        last = m.group(1) if m.group(1) not in seen else None
        if last: seen[last] = m.group(2).strip()
    elif last and line.strip().startswith("symbol:"):
        seen[last] += " (" + " ".join(line.split()[1:]) + ")"; last = None
    else:
        last = None
for f, msg in seen.items(): print(f + "  # " + msg[:110])
PY
  if [ ! -s target/left-out.round ]; then tail -30 target/left-out.log; exit 1; fi
  echo "round $i: $(wc -l < target/left-out.round) more left out"
  cat target/left-out.round >> target/left-out.new
  { printf '%s\n' "$head"; sort -u target/left-out.new; } > build/left-out.txt
done
echo "$(grep -vc -e '^#' -e '^$' build/left-out.txt) files left out"
