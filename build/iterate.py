#!/usr/bin/env python3
"""Compile the tree, move the files that fail (and, with --closure, the files that use their
classes) into build/excluded.txt with their reasons, repeat until Kotlin and Java both compile.
Run from the project root after taking lines out of the list:
  python3 build/iterate.py [--closure] [--rounds N]
"""
import os, re, subprocess, sys, collections
ROOT = os.getcwd()
EXCL = os.path.join(ROOT, "build", "excluded.txt")
SRC = os.path.join(ROOT, "target", "build-src")
ROOTS = {"src_main_java": "src/main/java", "stubs": "stubs"}
closure = "--closure" in sys.argv
rounds = int(sys.argv[sys.argv.index("--rounds") + 1]) if "--rounds" in sys.argv else 30
env = dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx10g -Xss8m"))


def read_excl():
    d = collections.OrderedDict()
    if os.path.exists(EXCL):
        for line in open(EXCL, encoding="utf-8"):
            line = line.rstrip("\n")
            if line.strip() and not line.startswith("#"):
                p = line.split()[0]
                d[p] = line[len(p):].strip()
    return d


def write_excl(d):
    with open(EXCL, "w", encoding="utf-8") as f:
        f.write("# Files of src/main/java and stubs/ left out of the build: a path a line, with its reason.\n")
        for p in sorted(d):
            f.write("%s  %s\n" % (p, d[p]))


def to_repo(path):
    rel = os.path.relpath(path, SRC)
    top, rest = rel.split("/", 1)
    return os.path.join(ROOTS.get(top, top), rest)


def clean(msg):
    msg = re.sub(r"\x1b\[[0-9;]*m", "", msg).strip()
    return msg[:150]


def kotlin():
    r = subprocess.run(["mvn", "-o", "-q", "process-sources"], capture_output=True, text=True, env=env)
    out = r.stdout + r.stderr
    open("/tmp/iter-kotlin.log", "w").write(out)
    errs = collections.OrderedDict()
    for m in re.finditer(r"ERROR\S*\s+file://(\S+?\.kt):(\d+):(\d+) (.*)", out):
        errs.setdefault(to_repo(m.group(1)), "does not compile yet: %s (line %s)" % (clean(m.group(4)), m.group(2)))
    for m in re.finditer(r"FileAnalysisException: Somewhere in file (\S+?\.kt): (.*)", out):
        errs.setdefault(to_repo(m.group(1)), "the Kotlin compiler crashes on it: %s" % clean(m.group(2)))
    if r.returncode != 0 and not errs:
        print(out[-3000:])
        raise SystemExit("kotlin failed without file errors")
    return errs


def java():
    cp_file = os.path.join(ROOT, "target", "cp.txt")
    if not os.path.exists(cp_file):
        subprocess.run(["mvn", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file], check=True, env=env)
    cp = os.path.join(ROOT, "target", "classes") + ":" + open(cp_file).read().strip()
    files = []
    for dp, _, fs in os.walk(SRC):
        files += [os.path.join(dp, f) for f in fs if f.endswith(".java")]
    open("/tmp/iter-java-files.txt", "w").write("\n".join(files))
    out_dir = "/tmp/iter-jclasses"
    subprocess.run(["rm", "-rf", out_dir])
    os.makedirs(out_dir, exist_ok=True)
    r = subprocess.run(["javac", "-J-Xmx8g", "-d", out_dir, "-cp", cp, "-processorpath", os.path.expanduser("~/.m2/repository/org/projectlombok/lombok/1.18.42/lombok-1.18.42.jar"), "-nowarn", "-encoding", "UTF-8",
                        "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-XDshould-stop.ifNoError=FLOW",
                        "--release", "17", "@/tmp/iter-java-files.txt"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open("/tmp/iter-java.log", "w").write(out)
    errs = collections.OrderedDict()
    for m in re.finditer(r"^(/\S+?\.java):(\d+): error: (.*)$", out, re.M):
        errs.setdefault(to_repo(m.group(1)), "does not compile yet: %s (line %s)" % (clean(m.group(3)), m.group(2)))
    if r.returncode != 0 and not errs:
        print(out[-3000:])
        raise SystemExit("javac failed without file errors")
    return errs


DECL = re.compile(r"^(?:[\w@]+\s+)*(?:class|interface|object|typealias|enum|fun|val|var|@interface|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?([A-Za-z_]\w*)", re.M)


def index():
    info = {}
    for dp, _, fs in os.walk(SRC):
        if "generated_r" in dp:
            continue
        for f in fs:
            if not (f.endswith(".kt") or f.endswith(".java")):
                continue
            full = os.path.join(dp, f)
            text = open(full, encoding="utf-8", errors="replace").read()
            m = re.search(r"^package\s+([\w.`]+)", text, re.M)
            pkg = m.group(1).replace("`", "") if m else ""
            names = set(DECL.findall(text)) if f.endswith(".kt") else {f[:-5]}
            imports = set(re.findall(r"^import\s+(?:static\s+)?([\w.]+)", text, re.M))
            tokens = set(re.findall(r"\b[A-Za-z_]\w*\b", text))
            info[to_repo(full)] = (pkg, names, imports, tokens)
    return info


def dependents(bad, info):
    by_fqn = {}
    for path in bad:
        if path not in info:
            continue
        pkg, names, _, _ = info[path]
        for n in names:
            by_fqn.setdefault(pkg, set()).add(n)
    out = {}
    for path, (pkg, _, imports, tokens) in info.items():
        if path in bad:
            continue
        hit = None
        for imp in imports:
            p, _, n = imp.rpartition(".")
            if n in by_fqn.get(p, ()):
                hit = imp
                break
            pp, _, outer = p.rpartition(".")
            if outer in by_fqn.get(pp, ()):
                hit = imp
                break
        if not hit and pkg in by_fqn:
            common = by_fqn[pkg] & tokens
            if common:
                hit = pkg + "." + sorted(common)[0]
        if hit:
            out[path] = "uses %s, which is left out" % hit
    return out


def main():
    for i in range(rounds):
        excl = read_excl()
        errs = kotlin()
        kind = "kotlin"
        if not errs:
            errs = java()
            kind = "java"
        print("round %d: %s errors in %d files" % (i, kind, len(errs)), flush=True)
        if not errs:
            print("green")
            return
        new = {p: r for p, r in errs.items() if p not in excl}
        if not new:
            raise SystemExit("errors only in files already excluded?")
        excl.update(new)
        if closure:
            # Build the index of what is still in and pull the dependents of the new failures out with them.
            subprocess.run(["python3", "build/prepare.py"], capture_output=True, env=env)
            info = index()
            bad = set(new)
            while True:
                more = dependents(bad, info)
                more = {p: r for p, r in more.items() if p not in excl}
                if not more:
                    break
                excl.update(more)
                bad = set(more)
                print("  closure: +%d" % len(more), flush=True)
        write_excl(excl)


main()
